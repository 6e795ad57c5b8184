package requests;

/** Makes the request for a code. */
public interface RequestFactory {
    Request newRequest(int requestCode, boolean flag);
}
