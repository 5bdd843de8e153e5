/*
 * Holds a collect count and a list of FamousTeacherSubscribe entries, and lets callers move the
 * count up or down by one in place.
 */
package com.cydeto.yyjapanese.entity.course;

import java.util.List;

public class CourseHome {
    private int collectNum;
    private List<FamousTeacherSubscribe> appointmentList;

    public int getCollectNum() {
        return collectNum;
    }

    public int updateCollectNum(boolean isCollected) {
        // True adds one and false subtracts one, returning the new value; there is no floor, so 0
        // with false yields -1.
        if (isCollected) {
            collectNum = collectNum + 1;
        } else {
            collectNum = collectNum - 1;
        }

        return collectNum;
    }

    public List<FamousTeacherSubscribe> getAppointmentList() {
        return appointmentList;
    }
}
