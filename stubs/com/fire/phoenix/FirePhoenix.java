// Stand-in for the FirePhoenix keep-alive SDK (com.fire.phoenix; no registry serves it): called members only.
// A keep-alive daemon is not rebuilt: the call is recorded.
package com.fire.phoenix;

public class FirePhoenix {
    private static boolean keepingAlive;

    public static void keepAlive() {
        keepingAlive = true;
    }
}
