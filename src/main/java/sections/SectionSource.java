package sections;

/** Where a scrubber's section bar gets its own section offsets from. */
public interface SectionSource {
}
