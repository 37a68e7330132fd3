package com.prilania.tunerlite.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A guitar course: its title and its content, a JSON list of ContentBean.
 */
@Entity(tableName = "course")
public class CourseEntity {
    /**
     * Left at 0 on a new entity so Room assigns the row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** One block of a course: type "0" is an image (its address in content), any other type text. */
    public static class ContentBean {
        /**
         * Getters only: these fields are filled when the JSON content is parsed, never by this
         * class.
         */
        private String type;
        private String content;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }
    }
}
