/*
 * Declares an empty class with no fields or methods.
 */
package com.dalnovan.eq366pt.android.utils;

public class DialogDeleteUser {
}
