/*
 * Empty model class; MainPresenter keeps an instance but uses no members.
 */
package com.dranemex.ttzbcg.view.common.main.mvp.model;

public class MainModel {
}
