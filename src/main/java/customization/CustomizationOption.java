package customization;

/**
 * One choice of a picker section, such as a colour bundle.
 */
public interface CustomizationOption {
    String getTitle();
}
