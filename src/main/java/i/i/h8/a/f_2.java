/*
 * Ordinal-indexed lookup table giving DIRECT 1, INDIRECT 2 and UNATTRIBUTED 3, used to dispatch on
 * those three constants.
 */
package i.i.h8.a;

public abstract class f_2 {
    public static final int[] $SwitchMap$i$i$g8$c$e_2 = new int[i.i.g8.c.e_2.values().length];

    static {
        $SwitchMap$i$i$g8$c$e_2[i.i.g8.c.e_2.DIRECT.ordinal()] = 1;
        $SwitchMap$i$i$g8$c$e_2[i.i.g8.c.e_2.INDIRECT.ordinal()] = 2;
        $SwitchMap$i$i$g8$c$e_2[i.i.g8.c.e_2.UNATTRIBUTED.ordinal()] = 3;
    }
}
