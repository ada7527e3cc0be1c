// Stand-in for a bundled SDK's settings list validator (renamed).
package validation;

import java.util.List;

public interface ListValidator {
    boolean isValid(List value);
}
