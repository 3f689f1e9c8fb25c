/*
 * Lookup table indexed by ordinal that maps NOTIFICATION to 1 and IAM to 2; any other constant
 * stays 0.
 */
package i.i.g8.b;

public abstract class e_2 {
    public static final int[] $SwitchMap$i$i$g8$c$c = new int[i.i.g8.c.c.values().length];

    static {
        $SwitchMap$i$i$g8$c$c[i.i.g8.c.c.NOTIFICATION.ordinal()] = 1;
        $SwitchMap$i$i$g8$c$c[i.i.g8.c.c.IAM.ordinal()] = 2;
    }
}
