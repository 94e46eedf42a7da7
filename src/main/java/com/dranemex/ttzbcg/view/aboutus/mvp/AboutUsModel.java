package com.dranemex.ttzbcg.view.aboutus.mvp;

public class AboutUsModel {
}
