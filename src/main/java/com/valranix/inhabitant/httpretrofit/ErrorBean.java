/*
 * Holds an error message string that Gson can fill by name.
 */
package com.valranix.inhabitant.httpretrofit;

public class ErrorBean {
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }


    @Override
    public String toString() {
        // Built by string concatenation, so a null message yields {"Message":"null"}.
        return "{\"Message\":\"" + Message + "\"}";
    }
}
