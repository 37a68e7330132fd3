/*
 * A chord course entry held in memory. It is not a Room entity, unlike the chord tables. Being
 * Serializable, it can be put into an Intent or Bundle as a whole.
 */
package com.prilania.tunerlite.entitys;

import java.io.Serializable;

/**
 * A chord lesson or exercise: its number, title, the chords it covers and whether it is open.
 */
public class ChordLearnCourseEntity implements Serializable {
    private int id;
    private String title;
    private String courseContent;
    private boolean unlock;

    /**
     * Every field is set here. id and courseContent have no setters, so they stay as constructed.
     */
    public ChordLearnCourseEntity(int id, String title, String courseContent, boolean unlock) {
        this.id = id;
        this.title = title;
        this.courseContent = courseContent;
        this.unlock = unlock;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public boolean isUnlock() {
        return unlock;
    }

    /**
     * Besides setTitle, this is the only way to change the entry after construction.
     */
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }
}
