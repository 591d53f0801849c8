/*
 * Matches typed text, target, against an ordered list of segments. Each segment has alternative
 * option texts and a start index into source. On success, result holds the part of source that the
 * matched segments cover. matchSequence tries a match starting at each segment in turn, and
 * matchFrom searches recursively: it consumes a prefix of the target per segment, tries the next
 * option when one fails, and undoes its changes to the target and result before any retry. For
 * example, with source "ab" and single-char segments at 0 and 1 with options "ka" and "lo", target
 * "kl" matches and result becomes "ab".
 */
package com.oblatec.tsnet.util;

import java.util.List;

public class TokenMatcher {
    public static boolean matchSequence(List<SearchSegment> segments, String source,
                                        String target, StringBuffer result) {
        boolean res = false;
        // A null source is not rejected here, but every matchFrom call then returns false, so the
        // result is false as well.
        if (segments == null || target == null 
                || result == null) {
            return false;
        }

        int size = segments.size();

        StringBuffer sp = new StringBuffer();
        sp.delete(0, sp.length());

        result.delete(0, result.length());

        StringBuffer tp = new StringBuffer();
        // Each pass restores a fresh copy of target and clears result, because a failed matchFrom
        // can leave both changed; the first start index that matches wins.
        for (int ii = 0; ii < size; ++ii) {
            result.delete(0, result.length());

            tp.delete(0, tp.length());
            tp.append(target);
            if (true == matchFrom(segments, ii, 0, source, tp, result)) {
                return true;
            }

        }
        return res;
    }

    // Backtracking match of the remaining target against the options of each segment,
    // collecting the matched part of source in result.
    private static boolean matchFrom(List<SearchSegment> segments, int segI,
                                     int oppI, String source, StringBuffer target, StringBuffer result) {
        if (segments == null 
                || source == null) {
            return false;
        }
        if (target == null || result == null) {
            return false;
        }

        // An empty remaining target means all of it was consumed, so the match succeeds even if
        // segments remain.
        String tp = target.toString();
        if (tp.length() <= 0) {
            return true;
        }
        if (segI >= segments.size()) {
            return false;
        }

        SearchSegment segment = segments.get(segI);
        if (oppI >= segment.getOptions().size()) {
            return false;
        }
        SearchOption opp = segment.getOptions().get(oppI);
        // A single-char segment maps to one source character, so each way of matching it appends
        // exactly source.charAt(startIndex).
        if (segment.isSingleChar()) {
            // First try to match only the option's first character, consuming one target
            // character; on failure both buffers are restored before the whole-option checks
            // below.
            if (tp.startsWith(String.valueOf(opp.getText().charAt(0)))) {
                target.delete(0, 1);
                result.append(source.charAt(segment.getStartIndex()));
                if(true == matchFrom(segments, segI + 1, 0, source, target, result)){
                    return true;
                }
                target.insert(0, opp.getText().charAt(0));
                result.deleteCharAt(result.length() - 1);
            }

            // A remaining target that is a prefix of this option ends the match here, so partial
            // typing such as "k" against option "ka" succeeds.
            if (true == opp.getText().startsWith(tp)) {
                result.append(source.charAt(segment.getStartIndex()));
                target.delete(0, target.length());
                return true;
            } else if (true == tp.startsWith(opp.getText())) {
                target.delete(0, opp.getText().length());
                result.append(source.charAt(segment.getStartIndex()));
                if(true == matchFrom(segments, segI + 1, 0, 
                        source, target, result)){
                    return true;
                }
                target.insert(0, opp.getText());
                result.deleteCharAt(result.length() - 1);
            } else if(true == matchFrom(segments, segI, oppI + 1, source, target, 
                    result)){
                return true;
            }
        } else {
            // For multi-char segments, result takes as many source characters from startIndex as
            // target characters were consumed, so option text and source positions are assumed to
            // line up.
            if (true == opp.getText().startsWith(tp)) {
                result.append(source.substring(0 + segment.getStartIndex(), 0 + segment.getStartIndex()
                        + tp.length()));
                target.delete(0, target.length());
                return true;
            } else if (true == tp.startsWith(opp.getText())) {
                target.delete(0, opp.getText().length());
                result.append(source.substring(0 + segment.getStartIndex(), 0 + segment.getStartIndex()
                        + opp.getText().length()));
                if(true == matchFrom(segments, segI + 1, 0, 
                        source, target, result)){
                    return true;
                }
                // Undo the consumed option text and its source characters so the next option
                // starts from the same state.
                target.insert(0, opp.getText());
                result.delete(result.length() - opp.getText().length(), 
                        result.length());
            } else if (result.length() <= 0) {
                if(true == opp.getText().contains(tp)){
                    int off = opp.getText().indexOf(tp);
                    // The offset of tp inside the option is applied to source too, e.g. option
                    // "abcd" with tp "bc" takes source characters 1 to 2 past startIndex.
                    result.append(source.substring(segment.getStartIndex() + off, off 
                            + segment.getStartIndex() + tp.length()));
                    target.delete(0, target.length());
                    return true;
                }

                int ii;
                // Tries each suffix of the option, longest first, that is a prefix of the target,
                // so a match can start mid-option and go on into later segments.
                for(ii = 0; ii < opp.getText().length(); ++ii){
                    String sp = opp.getText().substring(ii);
                    if(true == tp.startsWith(sp)){
                        target.delete(0, sp.length());
                        result.append(source.substring(segment.getStartIndex() + ii, 
                                segment.getStartIndex() + ii + sp.length()));
                        if(true == matchFrom(segments, segI + 1, 0, source, 
                                target, result)){
                            return true;
                        }
                        target.insert(0, opp.getText().substring(ii));
                        result.delete(result.length() - sp.length(), 
                                result.length());
                    }
                }
                if(true == matchFrom(segments, segI, oppI + 1, source, target, 
                        result)){
                    return true;
                }
            } else {
                // Once earlier segments have matched, only a whole-option or prefix match counts;
                // otherwise try the next option.
                if(true == matchFrom(segments, segI, oppI + 1, source, target, 
                        result)){
                    return true;
                }
            }
        }
        return false;
    }

}
