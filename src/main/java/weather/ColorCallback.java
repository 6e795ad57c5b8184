package weather;

/** The weather widget's saved place: the location the weather is asked for. */
public final class ColorCallback {
    public final String locationId;
    public final String locationName;

    public ColorCallback(String locationId, String locationName) {
        this.locationId = locationId;
        this.locationName = locationName;
    }
}
