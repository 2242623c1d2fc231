/*
 * Adds the teaching material's details to the core book type. Every getter returns a String,
 * including the ids and the creation date, so callers parse them as they need.
 */
package com.visualing.kinsun.ui.core.book;

import com.visualing.kinsun.core.VisualingCoreDigitalBook;

/**
 * A digital book with its teaching-material details.
 */
public interface DigitalExtraBook extends VisualingCoreDigitalBook {
    String getID();

    String getTeachingNaterialName();

    String getEducationLevel();

    String getStageID();

    String getCourseCategory();

    String getSubjectID();

    String getTextbookVersion();

    String getEditionID();

    String getJuniorGrade();

    String getGradeID();

    String getTeachingBooks();

    String getBreelID();

    String getCourseCover();

    String getCreateDate();
}
