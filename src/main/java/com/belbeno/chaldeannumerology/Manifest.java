package com.belbeno.chaldeannumerology;

/**
 * Reference class containing exact strings from Manifest file.
 */
public final class Manifest {
/**
 * Nested class named after the manifest element group it mirrors.
 */
public static final class permission {
/**
 * Must match the manifest permission string exactly, package prefix included.
 */
public static final String C2D_MESSAGE="com.belbeno.chaldeannumerology.permission.C2D_MESSAGE";
}
}
