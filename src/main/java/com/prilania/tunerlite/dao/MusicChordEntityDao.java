/*
 * Room access to the music_chord table: lookup by id or all rows in id order, plus insert, update
 * and delete, where insert returns the new row id.
 */
package com.prilania.tunerlite.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.tunerlite.entitys.MusicChordEntity;

import java.util.List;

@Dao
public interface MusicChordEntityDao {
    @Query("SELECT * FROM music_chord WHERE id = :id")
    MusicChordEntity queryById(int id);

    @Query("SELECT * FROM music_chord ORDER BY id")
    List<MusicChordEntity> queryAll();

    @Insert
    long insert(MusicChordEntity entity);

    @Update
    void update(MusicChordEntity entity);

    @Delete
    void delete(MusicChordEntity entity);
}
