// Stand-in for the measurement consent-state parser (fromChar).
package measure;

/**
 * Maps '+', '0' and '1' to states, and any other char gives UNINITIALIZED.
 */
public class StateCodes {
    public static StateCode fromChar(char c) {
        switch (c) {
            case '+':
                return StateCode.POLICY;
            case '0':
                return StateCode.DENIED;
            case '1':
                return StateCode.GRANTED;
            default:
                return StateCode.UNINITIALIZED;
        }
    }
}
