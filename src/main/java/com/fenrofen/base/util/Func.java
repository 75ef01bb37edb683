package com.fenrofen.base.util;

/**
 * An action run when a permission request ends.
 */
public abstract class Func {
    protected abstract void call();
}
