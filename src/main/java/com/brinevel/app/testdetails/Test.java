/*
 * Concrete subclass of MyAbstractClass whose three overrides each return zero; moveTo first prints
 * an empty line.
 */
package com.brinevel.app.testdetails;

public class Test extends MyAbstractClass {

    @Override
    public Double shape() {
        return 0.0;
    }

    @Override
    double draw() {
        return 0.0;
    }

    @Override
    double moveTo() {

        System.out.println("");

        return 0.0;
    }
}
