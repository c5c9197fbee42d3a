/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package com.velsaria.moneysaver;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.velsaria.moneysaver.permission.C2D_MESSAGE";
    }
}
