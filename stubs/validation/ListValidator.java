// Stand-in for the bundled settings library's list validator (renamed).
package validation;

import java.util.List;

public interface ListValidator {
    boolean isValid(List list);
}
