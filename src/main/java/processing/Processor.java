package processing;

/** One stage of an image pipeline; by itself it passes the image on unchanged. */
public class Processor {
    public Object process(Object input) {
        return input;
    }
}
