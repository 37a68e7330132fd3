package com.prilania.tunerlite.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.tunerlite.entitys.ChordEntity;

import java.util.List;

@Dao
public interface ChordEntityDao {
    /** The first voicing of the chord with exactly this name. */
    @Query("SELECT * FROM chord WHERE name = :name ORDER BY id LIMIT 1")
    ChordEntity findByName(String name);

    /**
     * Every chord row, in id order.
     */
    @Query("SELECT * FROM chord ORDER BY id")
    List<ChordEntity> getAllChords();

    /** The first voicing of the chord with this code. */
    @Query("SELECT * FROM chord WHERE code = :code ORDER BY id LIMIT 1")
    ChordEntity findChord(String code);

    /**
     * There is no ORDER BY, so if several rows share a key, SQLite picks which one is returned.
     * Returns null when none matches.
     */
    @Query("SELECT * FROM chord WHERE chord_key = :key LIMIT 1")
    ChordEntity findByKey(String key);

    /** The other voicings of a chord: same name or same other spelling, another key. */
    @Query("SELECT * FROM chord WHERE chord_key != :key AND (name = :name OR alternative = :alternative) ORDER BY id")
    List<ChordEntity> findSimilar(String key, String name, String alternative);
}
