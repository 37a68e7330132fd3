/*
 * Builds the InstrumentDetail entries for an instrument type code. Each entry pairs a tone-name
 * array with a frequency array of the same order, plus an id, a title and a display string. Types
 * 1 to 3 each give one entry. Type 4 gives three entries of four tones each, the shape that the
 * four-slot screen reads. The list is new on each call.
 */
package com.prilania.tunerlite.ui.mime.tuner.presenter;

import android.content.Context;

import com.prilania.tunerlite.entitys.InstrumentDetail;

import java.util.ArrayList;
import java.util.List;

public class InstrumentDetailProvider {
    private Context context;

    public InstrumentDetailProvider(Context context) {
        this.context = context;
    }

    //获取一个乐器类型的乐器详情
    public List<InstrumentDetail> getInstrumentDetails(int type) {
        List<InstrumentDetail> details = new ArrayList<>();

        // For type 1, the names run from the highest string to the lowest, so "E4" pairs with
        // 329.63 and "E2" with 82.41.
        if (type == 1) {
            String tones[] = {"E4", "B3", "G3", "D3", "A2", "E2"};
            details.add(new InstrumentDetail(1,
                    "标准吉他", "E2  A2  D3  G3  B3  E4", tones,
                    new double[]{329.6300, 246.9417, 196, 146.8324, 110.0, 82.41}));
        } else if (type == 2) {
            String tones[] = {"A4", "E4", "C4", "G4"};
            details.add(new InstrumentDetail(2,
                    "尤克里里", "G4  C4  E4  A4", tones,
                    new double[]{440, 329.63, 261.63, 392}));
        } else if (type == 3) {
            // Order matches the Hz array, e.g. "E2" with 82.41 and "G1" with 49.00.
            String tones[] = {"E2", "A2", "D2", "G1"};
            // The bass entry lists its tones as E2, A2, D2, G1 with 82.41, 110, 73.42 and 49.00,
            // the same values as the bass fragment's fields.
            details.add(new InstrumentDetail(3,
                    "四弦贝斯", "E2  A2  D2  G1", tones,
                    new double[]{82.41, 110, 73.42, 49.00}));
        } else if (type == 4) {
            // Each name array holds letters only; for example, tones2[3] "C" pairs with 130.81.
            String tones[] = {"E", "A", "D", "G"};
            String tones2[] = {"A", "D", "G", "C"};
            String tones3[] = {"A", "D", "G", "C"};

            // Type 4 adds entries with ids 4, 5 and 6, in that order.
            details.add(new InstrumentDetail(4,
                    "小提琴", "G3  D4  A4  E5", tones,
                    new double[]{659.25, 440, 293.66, 196}));
            details.add(new InstrumentDetail(5,
                    "中提琴", "C3  G3  D4  A4", tones2,
                    new double[]{440, 293.66, 196, 130.81}));
            details.add(new InstrumentDetail(6,
                    "大提琴", "C2  G2  D3  A3", tones3,
                    new double[]{220, 146.83, 98, 65.41}));
        }
        // Any type other than 1 to 4 returns an empty list, not null.
        return details;
    }
}
