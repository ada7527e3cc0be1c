// Stand-in for a list-adapter library's counter view (renamed): what supplies its count.
package listing;

public interface CountView {
    interface Source {
        int count();
    }
}
