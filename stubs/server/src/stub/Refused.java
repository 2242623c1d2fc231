package stub;

/** The server turns a request down; the message is shown to the user. */
public class Refused extends Exception {
    public Refused(String message) {
        super(message);
    }
}
