package com.example.videoplayer.content
