// Stand-in for the WebRenderer browser component (commercial, not served by any registry).
package com.webrenderer.event;

public class PrintEvent {

    private final String status;

    public PrintEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
