/*
 * Supplies the chord learning screens with two fixed catalogues, a list of lessons and a list of
 * exercises, plus the chords that belong to each one by number. getCourses and getExercises build
 * the menu entries, and the number in each entry is the value a caller passes back to
 * getCourseChords or getExerciseChords to fetch that entry's chords. Both chord methods map the
 * number to a hard-coded array of chord names. They then resolve each name through the chord DAO
 * from the app-wide DatabaseManager and attach a converted form from ChordHelper.toChord. The
 * unlocked flag is shared by every entry past the first in both menus.
 */
package com.prilania.tunerlite.ui.mime.chord.practice;

import com.brarefen.common.base.VTBApplication;
import com.prilania.tunerlite.dao.ChordEntityDao;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.ChordLearnCourseEntity;
import com.prilania.tunerlite.ui.mime.chord.ChordHelper;

import java.util.ArrayList;
import java.util.List;

public class ChordCourseData {
    /**
     * Never assigned in this class, so it keeps Java's default false; every menu entry except the
     * first of each list passes it where that first entry passes true, and getUnlocked returns the
     * same value.
     */
    private boolean unlocked;

    /**
     * Returns the lesson chords for course numbers 1 to 10 in the order of the chosen array; any
     * other number leaves chordStrings null and yields an empty list, never null. Names are
     * resolved one at a time, so a name with no result is dropped and the list can be shorter than
     * the array, e.g. 11 entries instead of 12 for course 1 if one lookup returns null.
     */
    public List<ChordEntity> getCourseChords(int course) {
        List<ChordEntity> result = new ArrayList<>();
        String[] chordStrings = null;
        // Lesson 1 is the widest set at twelve chords; exercise 1 in getExerciseChords uses only
        // four of them.
        if (course == 1) {
            chordStrings = new String[] {
                    "C maj",
                    "D m",
                    "E m",
                    "F maj",
                    "G maj",
                    "A m",
                    "B dim",
                    "C dim",
                    "D m7",
                    "E m7",
                    "F maj7",
                    "G dim7"
            };
        } else if (course == 2) {
            chordStrings = new String[] {
                    "A m7",
                    "D m7",
                    "E m7",
                    "C m7",
                    "F m7",
                    "G m7"
            };
        } else if (course == 3) {
            chordStrings = new String[] {
                    "F maj",
                    "B m",
                    "C maj",
                    "D maj",
                    "E maj"
            };
        } else if (course == 4) {
            chordStrings = new String[] {
                    "F maj",
                    "F# maj",
                    "G maj",
                    "G# m",
                    "A maj",
                    "B maj"
            };
        } else if (course == 5) {
            chordStrings = new String[] {
                    "A m",
                    "C maj",
                    "D maj",
                    "B 7",
                    "G 7",
                    "D m7"
            };
        } else if (course == 6) {
            chordStrings = new String[] {
                    "C sus2",
                    "D sus2",
                    "E sus2",
                    "G sus2",
                    "A sus2"
            };
        } else if (course == 7) {
            chordStrings = new String[] {
                    "A maj7",
                    "D maj7",
                    "E maj7",
                    "C maj7",
                    "F maj7",
                    "G maj7"
            };
        } else if (course == 8) {
            chordStrings = new String[] {
                    "D maj7",
                    "C maj7",
                    "G maj7"
            };
        } else if (course == 9) {
            chordStrings = new String[] {
                    "A m",
                    "E m",
                    "D m"
            };
        } else if (course == 10) {
            chordStrings = new String[] {
                    "C m7",
                    "F m7",
                    "G m7",
                    "A m",
                    "E m",
                    "D m"
            };
        }
        if (chordStrings != null) {
            // The DAO is fetched only after a known course matched, so an unknown number never
            // reaches the database; the lookups run on whatever thread calls this method.
            ChordEntityDao dao = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao();
            for (String chordString: chordStrings) {
                // Each name is passed exactly as written, e.g. "F# maj", and a null result skips
                // that chord instead of failing the whole list.
                ChordEntity chord = dao.findByName(chordString);
                if (chord != null) {
                    // The entity gets ChordHelper.toChord's result before it is returned, so
                    // callers receive chords with that field already filled and need not convert
                    // them again.
                    chord.setChord(ChordHelper.toChord(chord));
                    result.add(chord);
                }
            }
        }
        // Duplicates within one array would be looked up and added twice; no array here repeats a
        // name.
        return result;
    }

    /**
     * Builds ten lesson entries numbered 1 to 10 in display order; only lesson 1 is created with
     * true, and lessons 2 to 10 all take the current value of unlocked, so they always change
     * together.
     */
    public List<ChordLearnCourseEntity> getCourses() {
        List<ChordLearnCourseEntity> result = new ArrayList<>();
        // The number here selects the branch of getCourseChords holding this lesson's chords.
        result.add(
                new ChordLearnCourseEntity(
                        1,
                        "和弦学习：第一课",
                        "基础开放和弦",
                        true
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        2,
                        "和弦学习：第二课",
                        "打开小七和弦",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        3,
                        "和弦学习：第三课",
                        "打开垂直和弦",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        4,
                        "和弦学习：第四课",
                        "六弦上的芭蕾和弦",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        5,
                        "和弦学习：第五课",
                        "五弦上的芭蕾和弦",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        6,
                        "和弦学习：第六课",
                        "打开两个和弦",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        7,
                        "和弦学习：第七课",
                        "打开大七和弦",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        8,
                        "和弦学习：第八课",
                        "可移动大七和弦",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        9,
                        "和弦学习：第九课",
                        "打开最小和弦",
                        unlocked
                )
        );

        result.add(
                new ChordLearnCourseEntity(
                        10,
                        "和弦学习：第十课",
                        "可移动最小和弦",
                        unlocked
                )
        );
        return result;
    }

    /**
     * Works like getCourseChords but keyed by exercise number, covering 1 to 12. Numbers 11 and 12
     * exist only here; 2 to 10 repeat the lesson arrays exactly; 1 is a four-chord subset of
     * lesson 1. An unmatched number gives an empty list, and names with no result are skipped the
     * same way.
     */
    public List<ChordEntity> getExerciseChords(int course) {
        List<ChordEntity> result = new ArrayList<>();
        String[] chordStrings = null;
        if (course == 1) {
            chordStrings = new String[] {
                    "C maj",
                    "D m",
                    "E m",
                    "G maj",
            };
        } else if (course == 2) {
            chordStrings = new String[] {
                    "A m7",
                    "D m7",
                    "E m7",
                    "C m7",
                    "F m7",
                    "G m7"
            };
        } else if (course == 3) {
            chordStrings = new String[] {
                    "F maj",
                    "B m",
                    "C maj",
                    "D maj",
                    "E maj"
            };
        } else if (course == 4) {
            chordStrings = new String[] {
                    "F maj",
                    "F# maj",
                    "G maj",
                    "G# m",
                    "A maj",
                    "B maj"
            };
        } else if (course == 5) {
            chordStrings = new String[] {
                    "A m",
                    "C maj",
                    "D maj",
                    "B 7",
                    "G 7",
                    "D m7"
            };
        } else if (course == 6) {
            chordStrings = new String[] {
                    "C sus2",
                    "D sus2",
                    "E sus2",
                    "G sus2",
                    "A sus2"
            };
        } else if (course == 7) {
            chordStrings = new String[] {
                    "A maj7",
                    "D maj7",
                    "E maj7",
                    "C maj7",
                    "F maj7",
                    "G maj7"
            };
        } else if (course == 8) {
            chordStrings = new String[] {
                    "D maj7",
                    "C maj7",
                    "G maj7"
            };
        } else if (course == 9) {
            chordStrings = new String[] {
                    "A m",
                    "E m",
                    "D m"
            };
        } else if (course == 10) {
            chordStrings = new String[] {
                    "C m7",
                    "F m7",
                    "G m7",
                    "A m",
                    "E m",
                    "D m"
            };
        } else if (course == 11) {
            // All five chords of exercise 11 come from lesson 1's list.
            chordStrings = new String[] {
                    "A m",
                    "B dim",
                    "D m7",
                    "E m7",
                    "F maj7"
            };
        } else if (course == 12) {
            // Exercise 12 mixes full chords with the three "5" names, which appear in no other
            // array in this class.
            chordStrings = new String[] {
                    "G maj",
                    "F maj",
                    "B m",
                    "D 5",
                    "E 5",
                    "C 5"
            };
        }
        if (chordStrings != null) {
            // This loop matches the one in getCourseChords line for line, so both methods handle
            // missing names and conversion the same way; a change to one should be mirrored in the
            // other.
            ChordEntityDao dao = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao();
            for (String chordString: chordStrings) {
                ChordEntity chord = dao.findByName(chordString);
                if (chord != null) {
                    chord.setChord(ChordHelper.toChord(chord));
                    result.add(chord);
                }
            }
        }
        return result;
    }

    /**
     * Builds the exercise menu in display order 1, 11, 12, 2, 3, 4, 5, 6, 7, 9, so a list position
     * is not an exercise number; callers must pass the entry's own number to getExerciseChords.
     * Exercises 8 and 10 have chord arrays in getExerciseChords but no entry here.
     */
    public List<ChordLearnCourseEntity> getExercises() {
        List<ChordLearnCourseEntity> result = new ArrayList<>();
        // The second text of each entry repeats the names from the matching getExerciseChords
        // branch, joined by commas, so editing one of those arrays means editing this text too.
        result.add(
                new ChordLearnCourseEntity(
                        1,
                        "和弦练习：基本和弦Ⅰ",
                        "C maj, D m, E m, G maj",
                        true
                )
        );
        // Entries 11 and 12 are reachable only from this menu, since getCourses stops at 10.
        result.add(
                new ChordLearnCourseEntity(
                        11,
                        "和弦练习：基本和弦Ⅱ",
                        "A m, B dim, D m7, E m7, F maj7",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        12,
                        "和弦练习：强力和弦",
                        "G maj, F maj, B m, D 5, E 5, C 5",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        2,
                        "和弦练习：小七和弦",
                        "A m7, D m7, E m7, C m7, F m7, G m7",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        3,
                        "和弦练习：垂直和弦",
                        "F maj, B m, C maj, D maj, E maj",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        4,
                        "和弦练习：芭蕾和弦-6弦",
                        "F maj, F# maj, G maj, G# m, A maj, B maj",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        5,
                        "和弦练习：芭蕾和弦-5弦",
                        "A m, C maj, D maj, B 7, G 7, D m7",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        6,
                        "和弦练习：开放两个和弦",
                        "C sus2, D sus2, E sus2, G sus2, A sus2",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        7,
                        "和弦练习：大七和弦",
                        "A maj7, D maj7, E maj7, C maj7, F maj7, G maj7",
                        unlocked
                )
        );
        result.add(
                new ChordLearnCourseEntity(
                        9,
                        "和弦练习：最小和弦",
                        "A m, E m, D m",
                        unlocked
                )
        );
        // Ten entries are returned, only the first created with true.
        return result;
    }

    /**
     * Returns the flag shared by every entry after the first in both menus; with no assignment in
     * this class it is false.
     */
    public boolean getUnlocked() {
        return unlocked;
    }
}
