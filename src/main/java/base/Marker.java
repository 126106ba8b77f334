package base;

/**
 * Empty marker interface.
 */
public interface Marker {
}
