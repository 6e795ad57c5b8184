package model;

/**
 * One option of a picker section that knows whether its manager has it in use.
 */
public interface CustomizationOption {
    boolean isActive(Object manager);
}
