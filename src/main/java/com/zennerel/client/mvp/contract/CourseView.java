/*
 * Single-method contract; loadCourse receives an id and a title.
 */
package com.zennerel.client.mvp.contract;

public interface CourseView {

    void loadCourse(String id, String title);
}
