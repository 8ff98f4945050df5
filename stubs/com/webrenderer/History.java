// Stand-in for the WebRenderer browser component (commercial, not served by any registry).
package com.webrenderer;

import java.util.List;

public class History {

    private final List<String> pages;

    History(List<String> pages) {
        this.pages = pages;
    }

    // The loaded pages' addresses, one a line, oldest first.
    public String toString() {
        return String.join("\n", pages);
    }
}
