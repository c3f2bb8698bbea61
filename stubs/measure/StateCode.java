// Stand-in for the measurement consent state enum.
package measure;

public enum StateCode {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
