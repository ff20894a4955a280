// Stand-in: reasons for dropping events.
package q3;

public enum c_2 {
    MESSAGE_TOO_OLD
}
