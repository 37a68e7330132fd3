package com.prilania.tunerlite.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.tunerlite.entitys.CourseEntity;

@Dao
public interface CourseDao {
    @Query("SELECT * FROM course WHERE id = :id")
    CourseEntity getCourseById(int id);
}
