/*
 * Room queries on the course table: one course by id, null when there is no match, or all courses
 * in id order.
 */
package com.prilania.tunerlite.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.tunerlite.entitys.CourseEntity;

import java.util.List;

@Dao
public interface CourseDao {
    @Query("SELECT * FROM course WHERE id = :id")
    CourseEntity getCourseById(int id);

    @Query("SELECT * FROM course ORDER BY id")
    List<CourseEntity> getAllCourses();
}
