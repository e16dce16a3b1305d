/*
 * Holds the app-specific permission name as a compile-time string constant.
 */
package cgg.org.m_gad;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "cgg.org.m_gad.permission.C2D_MESSAGE";
    }
}
