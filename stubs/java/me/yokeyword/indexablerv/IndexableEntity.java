/*
 * Stand-in for indexablerv (me.yokeyword:indexablerecyclerview 1.3), which no registry serves: an
 * entry that is indexed by the pinyin of one of its fields.
 */
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldPinyinIndexBy(String pinyin);
}
