/*
 * Abstract base with three double-returning methods for subclasses to supply, plus an area method
 * with an empty body.
 */
package com.brinevel.app.testdetails;

public abstract class MyAbstractClass {

    public void area() {
    }

    abstract double draw();

    abstract double moveTo();

    public abstract Double shape();

}
