/*
 * Serves gameplay data by passing each call unchanged to one of four injected data sources:
 * contest questions, previous contests, answer submission and answer editing. The class implements
 * all four interfaces, so callers need one object. A single shared instance is kept in a volatile
 * static field and built with double-checked locking. Only the first getInstance call's arguments
 * are used; later calls return that instance until destroyInstance clears it.
 */
package com.dranono.pay1.cricketfantasy.data.repository;

import androidx.annotation.NonNull;

import com.dranono.pay1.cricketfantasy.data.remote.ContestAnswer;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.ContestQuestionsDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.EditContestQuestionDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.PreviousContestsDataSource;
import com.dranono.pay1.cricketfantasy.data.repository.datasource.SubmitContestQuestionDataSource;

public class GamePlayRepository implements ContestQuestionsDataSource, PreviousContestsDataSource, SubmitContestQuestionDataSource, EditContestQuestionDataSource {

    /**
     * Declared volatile so a thread reading it outside the lock sees a fully built object.
     */
    private static volatile GamePlayRepository INSTANCE = null;

    private final ContestQuestionsDataSource mContestQuestionsDataSource;
    private final PreviousContestsDataSource mPreviousContestsDataSource;
    private final SubmitContestQuestionDataSource mSubmitContestQuestionDataSource;
    private final EditContestQuestionDataSource mEditContestQuestionDataSource;

    /**
     * The constructor is public, so code can still build separate instances that bypass the shared
     * INSTANCE.
     */
    public GamePlayRepository(@NonNull ContestQuestionsDataSource contestQuestionsDataSource,
                              @NonNull PreviousContestsDataSource previousContestsDataSource,
                              @NonNull SubmitContestQuestionDataSource submitContestQuestionDataSource,
                              @NonNull EditContestQuestionDataSource editContestQuestionDataSource){
        mContestQuestionsDataSource = contestQuestionsDataSource;
        mPreviousContestsDataSource = previousContestsDataSource;
        mSubmitContestQuestionDataSource = submitContestQuestionDataSource;
        mEditContestQuestionDataSource = editContestQuestionDataSource;
    }

    /**
     * Clears the shared instance so the next getInstance call builds a new one from its arguments,
     * for example to swap in other data sources.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The outer null check skips locking once the instance exists; the inner one inside the lock
     * stops two threads that both passed the first check from each creating an object.
     */
    public static GamePlayRepository getInstance(ContestQuestionsDataSource contestQuestionsDataSource,
                                                 PreviousContestsDataSource previousContestsDataSource,
                                                 SubmitContestQuestionDataSource submitContestQuestionDataSource,
                                                 EditContestQuestionDataSource editContestQuestionDataSource) {
        if (INSTANCE == null) {
            synchronized (GamePlayRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GamePlayRepository(contestQuestionsDataSource, previousContestsDataSource,
                            submitContestQuestionDataSource, editContestQuestionDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Passes the request and callback to the contest-questions source; results arrive through the
     * callback, not a return value.
     */
    @Override
    public void getContestQuestionsData(String contestId, String userId, @NonNull final LoadContestQuestionsCallback callback) {
        mContestQuestionsDataSource.getContestQuestionsData(contestId, userId, callback);
    }

    @Override
    public void getEditContestQuestionData(ContestAnswer contestAnswer, @NonNull final LoadEditContestQuestionCallback callback) {
        mEditContestQuestionDataSource.getEditContestQuestionData(contestAnswer, callback);
    }

    @Override
    public void getPreviousContestsData(String userId, @NonNull final LoadPreviousContestsCallback callback) {
        mPreviousContestsDataSource.getPreviousContestsData(userId, callback);
    }

    /**
     * Submission goes to its own source, apart from the editing source used by
     * getEditContestQuestionData, though both take a ContestAnswer.
     */
    @Override
    public void getSubmitContestQuestionData(ContestAnswer contestAnswer, @NonNull final LoadSubmitContestQuestionCallback callback) {
        mSubmitContestQuestionDataSource.getSubmitContestQuestionData(contestAnswer, callback);
    }
}
