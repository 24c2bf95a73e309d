/*
 * Holds the app's fixed course catalog in static lists and answers lookups against it.
 * findCourseById scans courses for one key. coursesForLevel filters courses by whether their
 * exerciseIds contain a level, then for levels 7 to 11 passes the filtered list and that level's
 * override list to applyOverrides. applyOverrides assigns positions only when the filtered count
 * equals the override count; it routes each matched course through withOrder into a new list and
 * hands that list with a new CourseComparator to mn.s_2.z0. All data is static and set up once
 * when the class initialises, and no method adds to or removes from the catalog lists.
 */
package app.dis;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import alvinia.weightloss.loseweight.loseweightapp.R;

/**
 * Static fields initialise in declaration order, so parts and every override list already exist
 * before courses is built and before any method can run. Each override entry holds a course key in
 * its a field and a display position in its b field, which applyOverrides reads through
 * Number.longValue and Number.intValue.
 */
public final class CourseCatalog {

    // Body parts with their images.
    public static final List<BodyPart> parts=b0.a_2.E(new BodyPart[]{
            new BodyPart(1, R.drawable.img_parts_1),
            new BodyPart(2, R.drawable.img_parts_2),
            new BodyPart(3, R.drawable.img_parts_3),
            new BodyPart(4, R.drawable.img_parts_4),
            new BodyPart(5, R.drawable.img_parts_5),
            new BodyPart(6, R.drawable.img_parts_6)});

    // Display positions of the courses tagged 7 to 11, keyed by course id.
    public static final List<ln.i_2<Long, Integer>> level7Overrides = b0.a_2.E(new ln.i_2[]{
            new ln.i_2<>(1372L, 1),
            new ln.i_2<>(1373L, 2),
            new ln.i_2<>(1374L, 3),
            new ln.i_2<>(1376L, 4),
            new ln.i_2<>(1377L, 5),
            new ln.i_2<>(1385L, 6),
            new ln.i_2<>(1388L, 7)});
    /**
     * Nine entries. Key 1385 also sits in level7Overrides with position 6, and each list is
     * applied on its own, so the same course is given position 4 when listed for level 8 and 6
     * when listed for level 7.
     */
    public static final List<ln.i_2<Long, Integer>> level8Overrides = b0.a_2.E(new ln.i_2[]{
            new ln.i_2<>(1385L, 4),
            new ln.i_2<>(1394L, 2),
            new ln.i_2<>(1400L, 3),
            new ln.i_2<>(1353L, 1),
            new ln.i_2<>(1356L, 5),
            new ln.i_2<>(1359L, 6),
            new ln.i_2<>(1368L, 7),
            new ln.i_2<>(1365L, 8),
            new ln.i_2<>(1362L, 9)});
    /**
     * Six entries whose positions 1 to 6 follow rising key order; they are used for level 9 only
     * when exactly six courses carry that level.
     */
    public static final List<ln.i_2<Long, Integer>> level9Overrides = b0.a_2.E(new ln.i_2[]{
            new ln.i_2<>(1381L, 1),
            new ln.i_2<>(1390L, 2),
            new ln.i_2<>(1392L, 3),
            new ln.i_2<>(1398L, 4),
            new ln.i_2<>(1399L, 5),
            new ln.i_2<>(1401L, 6)});
    /**
     * Seven entries. Key 1394 is listed here, in level8Overrides and in level11Overrides with
     * positions 8, 2 and 6 respectively, so its position depends on which level is requested.
     */
    public static final List<ln.i_2<Long, Integer>> level10Overrides = b0.a_2.E(new ln.i_2[]{
            new ln.i_2<>(1372L, 6),
            new ln.i_2<>(1376L, 2),
            new ln.i_2<>(1379L, 3),
            new ln.i_2<>(1382L, 4),
            new ln.i_2<>(1391L, 5),
            new ln.i_2<>(1393L, 7),
            new ln.i_2<>(1394L, 8)});
    /**
     * Nine entries, tied with level8Overrides as the longest list; if level 11 filtering yields
     * eight or ten courses, none of these positions are used and the filtered catalog order is
     * returned.
     */
    public static final List<ln.i_2<Long, Integer>> level11Overrides = b0.a_2.E(new ln.i_2[]{
            new ln.i_2<>(1372L, 5),
            new ln.i_2<>(1374L, 1),
            new ln.i_2<>(1375L, 2),
            new ln.i_2<>(1377L, 3),
            new ln.i_2<>(1383L, 4),
            new ln.i_2<>(1384L, 9),
            new ln.i_2<>(1386L, 7),
            new ln.i_2<>(1391L, 8),
            new ln.i_2<>(1394L, 6)});
    /**
     * Forty-eight entries numbered 1 to 48 by their first argument. Their long arguments, which
     * the override lists and drawable names also use, cover 1353 to 1370 and 1372 to 1401 with no
     * repeats, so at most one entry carries any given id and none carries 1371. The list is a
     * mutable ArrayList reachable from anywhere, so any change to it shows up in every later
     * lookup and level listing.
     */
    public static final ArrayList<ExerciseItem> courses=b0.a_2.F(new ExerciseItem[]{
            new ExerciseItem(1, R.string.menlose2_plan_2, R.string.fast_man_boob_burn_beginner_hiit_des, 1372L, b0.a_2.E(new Integer[]{2, 7, 10, 11}), 550, 135.1f,0, null, R.drawable.img_course_1372, R.drawable.img_course_small_1372,false, 6528),
            new ExerciseItem(2, R.string.menlose2_plan_3, R.string.x_min_total_calorie_torcher_des, 1373L, b0.a_2.E(new Integer[]{6, 7}), 890, 229.1f,0, null, R.drawable.img_course_1373, R.drawable.img_course_small_1373,false, 6528),
            new ExerciseItem(3, R.string.menlose2_plan_4, R.string.x_min_massive_arms_bigger_biceps_des, 1374L, b0.a_2.E(new Integer[]{4, 7, 11}), 600, 150f,0, null, R.drawable.img_course_1374, R.drawable.img_course_small_1374,false, 6528),
            new ExerciseItem(4, R.string.menlose2_plan_5, R.string.x_min_intense_chest_sculpting_des, 1375L, b0.a_2.E(new Integer[]{2, 11}), 1110, 240.6f,0, null, R.drawable.img_course_1375, R.drawable.img_course_small_1375,false, 6528),
            new ExerciseItem(5, R.string.menlose2_plan_6, R.string.x_min_belly_fat_burner_advanced_hiit_des, 1376L, b0.a_2.E(new Integer[]{1, 7, 10}), 880, 266.8f,0, null, R.drawable.img_course_1376, R.drawable.img_course_small_1376,false, 6528),
            new ExerciseItem(6, R.string.menlose2_plan_7, R.string.boulder_shoulders_for_intermediates_des, 1377L, b0.a_2.E(new Integer[]{5, 7, 11}), 645, 194.5f,0, null, R.drawable.img_course_1377, R.drawable.img_course_small_1377,false, 6528),
            new ExerciseItem(7, R.string.menlose2_plan_8, R.string.low_impact_fat_loss_no_jumping_des, 1378L, b0.a_2.D(6), 660, 162.9f,0, null, R.drawable.img_course_1378, R.drawable.img_course_small_1378,false, 6528),
            new ExerciseItem(8, R.string.menlose2_plan_9, R.string.intense_hiit_for_weight_loss_des, 1379L, b0.a_2.E(new Integer[]{6, 10}), 590, 155.7f,0, null, R.drawable.img_course_1379, R.drawable.img_course_small_1379,false, 6528),
            new ExerciseItem(9, R.string.menlose2_plan_10, R.string.bigger_chest_quick_effective_des, 1380L, b0.a_2.D(2), 435, 101.5f,0, null, R.drawable.img_course_1380, R.drawable.img_course_small_1380,false, 6528),
            new ExerciseItem(10, R.string.shoulder_tension_relief, R.string.soothe_shoulder_tension_des, 1381L, b0.a_2.E(new Integer[]{5, 9}), 360, 60.4f,0, null, R.drawable.img_course_1381, R.drawable.img_course_small_1381,false, 6528),
            new ExerciseItem(11, R.string.menlose2_plan_12, R.string.simple_belly_fat_loss_hiit_des, 1382L, b0.a_2.E(new Integer[]{1, 10}), 600, 184.6f,0, null, R.drawable.img_course_1382, R.drawable.img_course_small_1382,false, 6528),
            new ExerciseItem(12, R.string.menlose2_plan_13, R.string.x_min_advanced_shoulder_build_des, 1383L, b0.a_2.E(new Integer[]{5, 11}), 885, 211.1f,0, null, R.drawable.img_course_1383, R.drawable.img_course_small_1383,false, 6528),
            new ExerciseItem(13, R.string.menlose2_plan_14, R.string.fat_loss_booster_with_dumbbell_des, 1384L, b0.a_2.E(new Integer[]{6, 11}), 550, 141.7f,0, null, R.drawable.img_course_1384, R.drawable.img_course_small_1384,false, 6528),
            new ExerciseItem(14, R.string.menlose2_plan_15, R.string.three_simple_exercises_lose_belly_fat_des, 1385L, b0.a_2.E(new Integer[]{1, 7, 8}), 270, 63.9f,0, null, R.drawable.img_course_1385, R.drawable.img_course_small_1385,false, 6528),
            new ExerciseItem(15, R.string.dumbbell_lose_arm_fat, R.string.lose_arm_fat_with_dumbbell_des, 1386L, b0.a_2.E(new Integer[]{4, 11}), 460, 110f,0, null, R.drawable.img_course_1386, R.drawable.img_course_small_1386,false, 6528),
            new ExerciseItem(16, R.string.menlose2_plan_17, R.string.strong_shoulders_beginner_friendly_des, 1387L, b0.a_2.D(5), 460, 110f,0, null, R.drawable.img_course_1387, R.drawable.img_course_small_1387,false, 6528),
            new ExerciseItem(17, R.string.menlose2_plan_18, R.string.get_strong_legs_for_starters_des, 1388L, b0.a_2.E(new Integer[]{3, 7}), 320, 86.4f,0, null, R.drawable.img_course_1388, R.drawable.img_course_small_1388,false, 6528),
            new ExerciseItem(18, R.string.menlose2_plan_19, R.string.advanced_core_sculpting_des, 1389L, b0.a_2.D(1), 520, 136f,0, null, R.drawable.img_course_1389, R.drawable.img_course_small_1389,false, 6528),
            new ExerciseItem(19, R.string.menlose2_plan_20, R.string.stretch_neck_shoulders_stress_relief_des, 1390L, b0.a_2.E(new Integer[]{5, 9}), 500, 85.4f,0, null, R.drawable.img_course_1390, R.drawable.img_course_small_1390,false, 6528),
            new ExerciseItem(20, R.string.menlose2_plan_21, R.string.ultimate_man_boob_destroyer_des, 1391L, b0.a_2.E(new Integer[]{2, 10, 11}), 720, 178.7f,0, null, R.drawable.img_course_1391, R.drawable.img_course_small_1391,false, 6528),
            new ExerciseItem(21, R.string.menlose2_plan_22, R.string.full_body_stretching_routine_des, 1392L, b0.a_2.E(new Integer[]{6, 9}), 320, 48f,0, null, R.drawable.img_course_1392, R.drawable.img_course_small_1392,false, 6528),
            new ExerciseItem(22, R.string.menlose2_plan_23, R.string.ultimate_ladder_hiit_challenge_des, 1393L, b0.a_2.E(new Integer[]{6, 10}), 860, 276.3f,0, null, R.drawable.img_course_1393, R.drawable.img_course_small_1393,false, 6528),
            new ExerciseItem(23, R.string.menlose2_plan_24, R.string.man_boob_eliminator_intermediate_hiit_des, 1394L, b0.a_2.E(new Integer[]{2, 8, 10, 11}), 600, 149.6f,0, null, R.drawable.img_course_1394, R.drawable.img_course_small_1394,false, 6528),
            new ExerciseItem(24, R.string.menlose2_plan_25, R.string.no_jumping_leg_burning_low_impact_des, 1395L, b0.a_2.D(3), 420, 85.8f,0, null, R.drawable.img_course_1395, R.drawable.img_course_small_1395,false, 6528),
            new ExerciseItem(25, R.string.menlose2_plan_26, R.string.no_push_up_arm_builder_low_impact_des, 1396L, b0.a_2.D(4), 600, 126.3f,0, null, R.drawable.img_course_1396, R.drawable.img_course_small_1396,false, 6528),
            new ExerciseItem(26, R.string.menlose2_plan_27, R.string.push_up_challenge_for_newbie_des, 1397L, b0.a_2.D(4), 310, 57.6f,0, null, R.drawable.img_course_1397, R.drawable.img_course_small_1397,false, 6528),
            new ExerciseItem(27, R.string.menlose2_plan_28, R.string.back_stretch_improve_flexibility_des, 1398L, b0.a_2.E(new Integer[]{5, 9}), 420, 67.9f,0, null, R.drawable.img_course_1398, R.drawable.img_course_small_1398,false, 6528),
            new ExerciseItem(28, R.string.menlose2_plan_29, R.string.upper_body_relaxation_des, 1399L, b0.a_2.E(new Integer[]{5, 9}), 380, 59.8f,0, null, R.drawable.img_course_1399, R.drawable.img_course_small_1399,false, 6528),
            new ExerciseItem(29, R.string.menlose2_plan_30, R.string.killer_abs_4_moves_only_des, 1400L, b0.a_2.E(new Integer[]{1, 8}), 360, 100.8f,0, null, R.drawable.img_course_1400, R.drawable.img_course_small_1400,false, 6528),
            new ExerciseItem(30, R.string.menlose2_plan_31, R.string.x_minute_lower_body_stretch_des, 1401L, b0.a_2.E(new Integer[]{3, 9}), 430, 66.6f,0, null, R.drawable.img_course_1401, R.drawable.img_course_small_1401,false, 6528),
            new ExerciseItem(31, R.string.menlose2_plan_32, R.string.full_body_weight_loss_for_beginners_des, 1353L, b0.a_2.E(new Integer[]{6, 8}), 210, 84f,0, null, R.drawable.img_course_1353, R.drawable.img_course_small_1353,false, 6528),
            new ExerciseItem(32, R.string.menlose2_plan_33, R.string.intermediate_balanced_weight_loss_des, 1354L, b0.a_2.D(6), 315, 176.4f,0, null, R.drawable.img_course_1354, R.drawable.img_course_small_1354,false, 6528),
            new ExerciseItem(33, R.string.menlose2_plan_34, R.string.extreme_full_body_calorie_burn_des, 1355L, b0.a_2.D(6), 360, 285.3f,0, null, R.drawable.img_course_1355, R.drawable.img_course_small_1355,false, 6528),
            new ExerciseItem(34, R.string.menlose2_plan_35, R.string.bye_bye_back_fat_beginner_edition_des, 1356L, b0.a_2.E(new Integer[]{5, 8}), 210, 78f,0, null, R.drawable.img_course_1356, R.drawable.img_course_small_1356,false, 6528),
            new ExerciseItem(35, R.string.menlose2_plan_36, R.string.intermediate_back_sculpting_des, 1357L, b0.a_2.D(5), 345, 198f,0, null, R.drawable.img_course_1357, R.drawable.img_course_small_1357,false, 6528),
            new ExerciseItem(36, R.string.menlose2_plan_37, R.string.advanced_back_fat_burn_des, 1358L, b0.a_2.D(5), 360, 268.2f,0, null, R.drawable.img_course_1358, R.drawable.img_course_small_1358,false, 6528),
            new ExerciseItem(37, R.string.menlose2_plan_38, R.string.simple_arm_burn_no_more_flab_des, 1359L, b0.a_2.E(new Integer[]{4, 8}), 210, 77.4f,0, null, R.drawable.img_course_1359, R.drawable.img_course_small_1359,false, 6528),
            new ExerciseItem(38, R.string.menlose2_plan_39, R.string.intermediate_arm_sculptor_des, 1360L, b0.a_2.D(4), 345, 199.8f,0, null, R.drawable.img_course_1360, R.drawable.img_course_small_1360,false, 6528),
            new ExerciseItem(39, R.string.menlose2_plan_40, R.string.total_arm_shred_high_intensity_des, 1361L, b0.a_2.D(4), 345, 272.7f,0, null, R.drawable.img_course_1361, R.drawable.img_course_small_1361,false, 6528),
            new ExerciseItem(40, R.string.menlose2_plan_41, R.string.easy_thigh_toning_des, 1368L, b0.a_2.E(new Integer[]{3, 8}), 240, 84f,0, null, R.drawable.img_course_1368, R.drawable.img_course_small_1368,false, 6528),
            new ExerciseItem(41, R.string.menlose2_plan_42, R.string.intermediate_thigh_burner_des, 1369L, b0.a_2.D(3), 360, 186.6f,0, null, R.drawable.img_course_1369, R.drawable.img_course_small_1369,false, 6528),
            new ExerciseItem(42, R.string.menlose2_plan_43, R.string.advanced_thigh_shredder_des, 1370L, b0.a_2.D(3), 375, 262.8f,0, null, R.drawable.img_course_1370, R.drawable.img_course_small_1370,false, 6528),
            new ExerciseItem(43, R.string.menlose2_plan_44, R.string.quick_and_easy_belly_fat_loss_des, 1365L, b0.a_2.E(new Integer[]{1, 8}), 230, 98f,0, null, R.drawable.img_course_1365, R.drawable.img_course_small_1365,false, 6528),
            new ExerciseItem(44, R.string.menlose2_plan_45, R.string.intermediate_fat_melter_des, 1366L, b0.a_2.D(1), 360, 235.2f,0, null, R.drawable.img_course_1366, R.drawable.img_course_small_1366,false, 6528),
            new ExerciseItem(45, R.string.menlose2_plan_46, R.string.advanced_belly_fat_destroyer_des, 1367L, b0.a_2.D(1), 360, 317.7f,0, null, R.drawable.img_course_1367, R.drawable.img_course_small_1367,false, 6528),
            new ExerciseItem(46, R.string.menlose2_plan_47, R.string.rapid_chest_fat_burn_for_beginners_des, 1362L, b0.a_2.E(new Integer[]{2, 8}), 210, 77.4f,0, null, R.drawable.img_course_1362, R.drawable.img_course_small_1362,false, 6528),
            new ExerciseItem(47, R.string.menlose2_plan_48, R.string.intermediate_chest_shredder_des, 1363L, b0.a_2.D(2), 345, 192.6f,0, null, R.drawable.img_course_1363, R.drawable.img_course_small_1363,false, 6528),
            new ExerciseItem(48, R.string.menlose2_plan_49, R.string.advanced_chest_pump_des, 1364L, b0.a_2.D(2), 345, 261.9f,0, null, R.drawable.img_course_1364, R.drawable.img_course_small_1364,false, 6528)});

    /**
     * Scans courses in catalog order and returns the first course whose key equals id, taking up
     * to 48 comparisons for the shown entries. It never returns null: a miss leads to the
     * exception below, so callers must pass an id they know exists or catch
     * IllegalArgumentException.
     */
    public static ExerciseItem findCourseById(long id) {
        // The local alias is used both for the scan and for the size reported in the error
        // message.
        ArrayList<ExerciseItem> arrayList=courses;
        Iterator<ExerciseItem> it=arrayList.iterator();
        ExerciseItem found;
        while (true) {
            if (it.hasNext()) {
                ExerciseItem next=it.next();
                if (next.key==id) {
                    found=next;
                    break;
                }
            } else {
                // Running off the end records a miss as null, which the check below turns into an
                // exception instead of a return value.
                found=null;
                break;
            }
        }
        if (found!=null) {
            return found;
        }
        // The message joins the results of two androidx.activity.t_2.n calls with the requested id
        // and the list's current size, 48 for the shown entries.
        throw new IllegalArgumentException(androidx.activity.t_2.n("NmkeIABvK2sadUdJICANIA==", "b5n2cWyJ")+id+androidx.activity.t_2.n("dyAAaQ1leW8TIFJsKERZcxBvQGsLdRBzcz0g", "SFSu85gt")+arrayList.size());
    }

    /**
     * Builds a fresh list of the courses whose exerciseIds contain level, keeping catalog order.
     * Levels 7 to 11 then go through applyOverrides with their own override list. Any other level,
     * including one that no course carries, returns the filtered list as it is, possibly empty.
     */
    public static List<ExerciseItem> coursesForLevel(int level) {
        ArrayList<ExerciseItem> arrayList=new ArrayList<>();
        Iterator<ExerciseItem> it=courses.iterator();
        while (it.hasNext()) {
            ExerciseItem next=it.next();
            if (next.exerciseIds.contains(level)) {
                arrayList.add(next);
            }
        }
        // Example: level 8 has nine override entries, so its filtered list gets positions only
        // when exactly nine courses carry level 8; with eight it comes back in catalog order.
        switch (level) {
            case 7:
                return applyOverrides(arrayList, level7Overrides);
            case 8:
                return applyOverrides(arrayList, level8Overrides);
            case 9:
                return applyOverrides(arrayList, level9Overrides);
            case 10:
                return applyOverrides(arrayList, level10Overrides);
            case 11:
                return applyOverrides(arrayList, level11Overrides);
            // Levels below 7 or above 11 have no override list and keep the order in which they
            // appear in courses.
            default:
                return arrayList;
        }
    }

    // Gives each course its listed position and sorts by it; only applied when the counts match.
    public static List<ExerciseItem> applyOverrides(ArrayList<ExerciseItem> courses, List<ln.i_2<Long, Integer>> overrides) {
        // The check compares sizes only. Example: eight courses against the nine entries of
        // level11Overrides return the input list itself, unchanged, with no positions assigned.
        if (courses.size()!=overrides.size()) {
            return courses;
        }
        ArrayList<ExerciseItem> reordered=new ArrayList<>(mn.m.a0(courses));
        // For each course the whole override list is searched from its start, so the work is
        // courses times entries, at most 81 comparisons for nine of each; if a key appeared twice
        // in one list, its first entry would win.
        for (ExerciseItem exerciseItem : courses) {
            Iterator<ln.i_2<Long, Integer>> it=overrides.iterator();
            ln.i_2<Long, Integer> pair;
            while (true) {
                if (it.hasNext()) {
                    ln.i_2<Long, Integer> next=it.next();
                    // a is cast to Number and compared through longValue, so the boxed Long in the
                    // entry matches the key by value rather than by object identity.
                    if (exerciseItem.key==((Number) next.a).longValue()) {
                        pair=next;
                        break;
                    }
                } else {
                    // Since only the counts were checked, a course can have no entry when the ids
                    // differ; it is then added without a new position.
                    pair=null;
                    break;
                }
            }
            if (pair!=null) {
                // The pair's position goes through withOrder, and the result replaces the loop
                // variable only. reordered is a new list, so the catalog's own order is not
                // changed by this method.
                exerciseItem=exerciseItem.withOrder(((Number) pair.b).intValue());
            }
            // Every course is added, matched or not, in filter order, so reordered always has the
            // same length as the input.
            reordered.add(exerciseItem);
        }
        // The caller receives whatever mn.s_2.z0 returns for reordered and a new CourseComparator;
        // the size-mismatch path above skips this step.
        return mn.s_2.z0(reordered, new CourseComparator<>());
    }
}
