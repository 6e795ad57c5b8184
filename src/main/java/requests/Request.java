package requests;

/** A request made for a code. */
public interface Request {
}
