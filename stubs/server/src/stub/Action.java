package stub;

/** Answers one action: the reply's data (Maps, Lists, Strings, numbers), or null for "no data". */
public interface Action {
    /** Returned by a handler when the request is for another module's handler of the same action. */
    Object NOT_MINE = new Object();

    Object answer(Request request) throws Refused;
}
