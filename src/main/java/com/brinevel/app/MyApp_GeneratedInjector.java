/*
 * Declares one void method taking a MyApp; the SingletonC component implements it.
 */
package com.brinevel.app;

public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
