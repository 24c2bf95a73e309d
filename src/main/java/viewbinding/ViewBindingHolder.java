package viewbinding;

/**
 * Marks a class that holds the views of one inflated layout, looked up by id.
 */
public interface ViewBindingHolder {
}
