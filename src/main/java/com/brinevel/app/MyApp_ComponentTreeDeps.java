/*
 * Declares an empty final class with no members and no behavior.
 */
package com.brinevel.app;

public final class MyApp_ComponentTreeDeps {
}
