/*
 * Holds one custom permission name as a string constant.
 */
package com.game.znjk;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.game.swordman.mi.openadsdk.permission.TT_PANGOLIN";
    }
}
