// Stand-in for the player library's (com.kys.mytoastlibrary) sleep-timer start event, which is not
// served; the player that receives it is not rebuilt.
package com.kys.mytoastlibrary.timer;

/** Asks the player to start (start true) or stop a countdown of time milliseconds. */
public class CountDownStart {

    private final boolean start;
    private final Long time;

    public CountDownStart(boolean start, Long time) {
        this.start = start;
        this.time = time;
    }

    public boolean isStart() {
        return start;
    }

    public Long getTime() {
        return time;
    }
}
