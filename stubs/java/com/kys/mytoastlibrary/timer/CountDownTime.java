// Stand-in for the player library's (com.kys.mytoastlibrary) countdown event, which is not served.
package com.kys.mytoastlibrary.timer;

/** Milliseconds left of the player's sleep timer; 0 when it stopped or ran out. */
public class CountDownTime {

    private final Long time;

    public CountDownTime(Long time) {
        this.time = time;
    }

    public Long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "CountDownTime{" + time + "}";
    }
}
