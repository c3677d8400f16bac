/*
 * Its one flag is a mutable static, not a constant, so code can change it at runtime and every
 * later read sees the new value.
 */
package com.beltavik.interfaces;

/**
 * App-wide switches.
 */
public final class Enums {

    public static final class ServerAddress {

        /**
         * True for the build aimed at male users: after a phone login a client without nickname,
         * sex or avatar is sent through the random-nickname registration first.
         */
        public static boolean IS_FOR_MAN = true;
    }
}
