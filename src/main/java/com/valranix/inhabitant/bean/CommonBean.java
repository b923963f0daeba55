/*
 * Holds a boolean state flag and a message string, each read and written through a plain getter
 * and setter pair.
 */
package com.valranix.inhabitant.bean;

public class CommonBean {
    private boolean State;

    public boolean isState() {
        return State;
    }

    public void setState(boolean state) {
        State = state;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    private String Message;
}
