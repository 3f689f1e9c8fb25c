/*
 * Two identical lookup tables indexed by ordinal, each mapping DIRECT to 1 and INDIRECT to 2, with
 * every other constant left at 0.
 */
package i.i.h8.a;

public abstract class a {
    public static final int[] $SwitchMap$i$i$g8$c$e_2 = new int[i.i.g8.c.e_2.values().length];
    public static final int[] $SwitchMap$i$i$g8$c$e_2$;

    static {
        $SwitchMap$i$i$g8$c$e_2[i.i.g8.c.e_2.DIRECT.ordinal()] = 1;
        $SwitchMap$i$i$g8$c$e_2[i.i.g8.c.e_2.INDIRECT.ordinal()] = 2;
        // The second table is created and filled inside the static block, after the first one.
        $SwitchMap$i$i$g8$c$e_2$ = new int[i.i.g8.c.e_2.values().length];
        $SwitchMap$i$i$g8$c$e_2$[i.i.g8.c.e_2.DIRECT.ordinal()] = 1;
        $SwitchMap$i$i$g8$c$e_2$[i.i.g8.c.e_2.INDIRECT.ordinal()] = 2;
    }
}
