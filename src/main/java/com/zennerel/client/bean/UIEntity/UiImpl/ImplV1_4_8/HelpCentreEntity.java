package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * 帮助中心 (Sysarticle/helpCenter), in the flat v1.4.8 envelope: the questions and their answers.
 */
public class HelpCentreEntity extends BaseEntity {
    private List<QuestionBean> list;

    /**
     * Returns the field itself, which is null when the reply has no list; no empty list is put in
     * its place.
     */
    public List<QuestionBean> getList() {
        return list;
    }

    /**
     * One help question: its title and its answer text.
     */
    public static class QuestionBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
