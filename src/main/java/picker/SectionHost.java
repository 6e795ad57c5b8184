package picker;

/**
 * The activity that hosts the picker's sections.
 */
public interface SectionHost {
}
